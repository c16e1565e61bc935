package server;

/**
 * The backend stand-in's endpoints for purchase requirements and uploads.
 */
class Leads {

    static void register(StubServer s) {
    }
}

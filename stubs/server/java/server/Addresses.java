package server;

/**
 * The backend stand-in's endpoints for addresses and regions.
 */
class Addresses {

    static void register(StubServer s) {
    }
}

package server;

/**
 * The backend stand-in's endpoints for messages and feedback.
 */
class Messages {

    static void register(StubServer s) {
    }
}

package server;

/**
 * The backend stand-in's endpoints for orders, returns, reviews centre, my consultations.
 */
class Orders {

    static void register(StubServer s) {
    }
}

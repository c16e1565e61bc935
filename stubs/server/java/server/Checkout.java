package server;

/**
 * The backend stand-in's endpoints for checkout, payment, pay results, points.
 */
class Checkout {

    static void register(StubServer s) {
    }
}

package server;

/**
 * The backend stand-in's endpoints for shipping orders, logistics, freight bills, statistics.
 */
class Delivery {

    static void register(StubServer s) {
    }
}

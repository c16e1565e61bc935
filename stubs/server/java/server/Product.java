package server;

/**
 * The backend stand-in's endpoints for product detail, SKUs, favourites, reviews, consultations.
 */
class Product {

    static void register(StubServer s) {
    }
}

/*
 * Part of the stand-in for the app's backend server: the endpoints of the merchant job area.
 */
package backend;

final class MerchantRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

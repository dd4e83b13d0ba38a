/*
 * Part of the stand-in for the app's backend server: the endpoints of the money job area.
 */
package backend;

final class MoneyRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

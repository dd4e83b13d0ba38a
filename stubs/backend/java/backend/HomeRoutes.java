/*
 * Part of the stand-in for the app's backend server: the endpoints of the home job area.
 */
package backend;

final class HomeRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

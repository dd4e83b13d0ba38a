/*
 * Part of the stand-in for the app's backend server: the endpoints of the push job area.
 */
package backend;

final class PushRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

/*
 * Part of the stand-in for the app's backend server: the endpoints of the data job area.
 */
package backend;

final class DataRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

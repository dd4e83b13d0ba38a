/*
 * Part of the stand-in for the app's backend server: the endpoints of the account job area.
 */
package backend;

final class AccountRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

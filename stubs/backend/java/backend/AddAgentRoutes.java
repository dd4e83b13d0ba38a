/*
 * Part of the stand-in for the app's backend server: the endpoints of the addagent job area.
 */
package backend;

final class AddAgentRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

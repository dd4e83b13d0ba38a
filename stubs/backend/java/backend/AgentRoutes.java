/*
 * Part of the stand-in for the app's backend server: the endpoints of the agent job area.
 */
package backend;

final class AgentRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

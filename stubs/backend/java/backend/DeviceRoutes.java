/*
 * Part of the stand-in for the app's backend server: the endpoints of the device job area.
 */
package backend;

final class DeviceRoutes implements BackendStub.Routes {
    @Override
    public void define(BackendStub stub, BackendStore store) {
    }
}

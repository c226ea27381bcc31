/*
 * Holds a mutable Handler2 reference in a public field.
 */
package app.tagmanager;

import app.tagmanager.support.Handler2;

public final class ListenerHolder {
    public Handler2 handler;
}

/*
 * Declares a single action, post, taking no arguments and returning nothing.
 */
package com.albeza.albeza_v2.contract;

public interface SimplePostActions {
    void post();
}

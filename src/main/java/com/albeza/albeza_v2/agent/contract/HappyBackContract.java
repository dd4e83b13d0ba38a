package com.albeza.albeza_v2.agent.contract;

/**
 * Loads the 欢乐返 services of an agent.
 */
public interface HappyBackContract {
    void loadHappyBack(String agentNo);
}

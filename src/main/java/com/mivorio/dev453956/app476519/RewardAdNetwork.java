package com.mivorio.dev453956.app476519;

/**
 * A kind of ad network that this build configures none of.
 */
public abstract class RewardAdNetwork extends AdNetwork {
}

/*
 * Runtime-retained annotation whose companion defines the integer reward kinds zero and one.
 */
package com.ads.admob

@Retention(AnnotationRetention.RUNTIME)
annotation class RewardType {
    companion object {
        const val NORMAL = 0
        const val INTERSTITIAL = 1
    }
}

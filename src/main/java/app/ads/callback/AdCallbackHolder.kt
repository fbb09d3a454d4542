/*
 * Declares a companion property callback whose getter always returns null.
 */
package app.ads.callback

interface AdCallbackHolder {
    companion object {
        val callback: AdCallbackHolder?
            get() = null
    }
}

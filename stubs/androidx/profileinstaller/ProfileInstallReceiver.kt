// Stand-in for AndroidX's ProfileInstallReceiver, which no registry here serves. A plain class
// that keeps its result code: the framework's BroadcastReceiver.setResultCode throws outside a
// broadcast.
package androidx.profileinstaller

class ProfileInstallReceiver {
    @JvmField
    var resultCode = 0

    fun setResultCode(code: Int) {
        resultCode = code
    }
}

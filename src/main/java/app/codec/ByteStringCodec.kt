package app.codec

import com.att.halox.common.base.JalleFenCommonCore
import com.dalvarel.IProtocol.log.UniversalLogSupporter

// The sign-in SDK log supporter (built with i 5) and the shared instance PerfLogger holds (i 0); i is kept as given.
class ByteStringCodec(val i: Int) : UniversalLogSupporter {
  /**
   * The tag s is dropped. Levels map to yeslog methods whose letters differ from the level names.
   */
  override fun d(s: String, s1: String) {
    JalleFenCommonCore.yeslog.e(s1)
  }

  override fun w(s: String, s1: String) {
    JalleFenCommonCore.yeslog.b(s1)
  }

  override fun i(s: String, s1: String) {
    JalleFenCommonCore.yeslog.g(s1)
  }

  override fun v(s: String, s1: String) {
    JalleFenCommonCore.yeslog.i(s1)
  }

  override fun e(s: String, s1: String) {
    JalleFenCommonCore.yeslog.d(s1)
  }

  companion object {
    @JvmField
    var instance: ByteStringCodec? = null
  }
}

package ly.img.android.pesdk.backend.text_design.type;

import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.Trace;

class Dummy$1 extends ThreadUtils.SequencedThreadRunnable {
   /**
    * Protected, so only this package or subclasses can construct it.
    */
   protected Dummy$1() {
      super(null);
   }

   @Override
   public void run() {
      // The only work run does is this single trace call.
      Trace.trace();
   }
}

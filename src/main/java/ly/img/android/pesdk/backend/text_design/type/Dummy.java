/*
 * Defines an empty holder class with one package-private nested runnable, whose run method only
 * calls Trace.trace().
 */
package ly.img.android.pesdk.backend.text_design.type;

import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.Trace;

public class Dummy {

   static class TraceRunnable extends ThreadUtils.SequencedThreadRunnable {
      protected TraceRunnable() {
         // The superclass receives null as its only constructor argument.
         super(null);
      }

      @Override
      public void run() {
         Trace.trace();
      }
   }
}

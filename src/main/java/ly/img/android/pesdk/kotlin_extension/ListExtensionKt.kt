package ly.img.android.pesdk.kotlin_extension

package com.sd.lib.compose.wheel_picker;

public final class R {
}

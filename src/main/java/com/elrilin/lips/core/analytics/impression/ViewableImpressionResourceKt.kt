package com.elrilin.lips.core.analytics.impression

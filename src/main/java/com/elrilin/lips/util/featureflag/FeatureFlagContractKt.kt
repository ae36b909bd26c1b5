package com.elrilin.lips.util.featureflag

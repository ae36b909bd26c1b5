package com.elrilin.lips.data.repository

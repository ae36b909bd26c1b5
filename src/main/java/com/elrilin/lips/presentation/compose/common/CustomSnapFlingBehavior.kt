package com.elrilin.lips.presentation.compose.common

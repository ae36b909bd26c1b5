package com.elrilin.lips.presentation.view.interfaces

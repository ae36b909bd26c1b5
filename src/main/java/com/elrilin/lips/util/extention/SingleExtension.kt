package com.elrilin.lips.util.extention

package com.brarevel.bassbooster.equalizer.activity

// The edge-light editors of themes 1 and 2 are the one editor there is.
typealias EdgeLightActivity = EdgeLightActivityTheme3
typealias EdgeLightActivityTheme2 = EdgeLightActivityTheme3

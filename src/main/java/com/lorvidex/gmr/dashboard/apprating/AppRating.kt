package com.lorvidex.gmr.dashboard.apprating

import app.rating.AppRatingManager

/** The dashboard's name for the app-rating manager: one manager, shared with the sync's completion. */
typealias AppRating = AppRatingManager

package com.lorvidex.gmr.dashboard.webview.presentation

/**
 * The in-app web pages a web view screen can show.
 */
enum class WebViewTypeModel {
    FAQ,
    ABOUT,
    PRIVACY_NOTICE
}

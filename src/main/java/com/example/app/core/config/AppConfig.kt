package com.example.app.core.config

/**
 * The app configuration that fragments get injected.
 */
class AppConfig

package com.app.core.ui.di

import app.di.AppFactory

/**
 * The component an activity builds in createComponent.
 */
interface ActivityComponent : AppFactory

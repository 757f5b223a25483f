/*
 * Exposes the single App instance under three types, so dependents can ask for App, Application or
 * Context.
 */
package com.cyronex.di

import android.app.Application
import android.content.Context

import com.cyronex.App

import dagger.Module
import dagger.Provides

@Module
class AppModule(val application: App) {
    @Provides
    fun provideApp() = application

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideContext(): Context = application
}

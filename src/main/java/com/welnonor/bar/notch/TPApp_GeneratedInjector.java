package com.welnonor.bar.notch;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the singleton component. Hilt_TPApp casts its component to this type
 * to inject the application.
 */
@OriginatingElement(
    topLevelClass = TPApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TPApp_GeneratedInjector {
  void injectTPApp(TPApp tPApp);
}

package androidx.databinding;

/** Written by the data-binding compiler in a Gradle build; this app uses no binding adapters. */
public interface DataBindingComponent {}

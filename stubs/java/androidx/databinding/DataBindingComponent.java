/* Stand-in for androidx.databinding:databinding-runtime (not served here): the component interface the
   data-binding compiler generates per app. This app's layouts use no binding adapters, so it is empty. */
package androidx.databinding;

public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component the data-binding compiler generates: this app declares no
 * {@code @BindingAdapter} instance methods, so it has no members.
 */
public interface DataBindingComponent {
}

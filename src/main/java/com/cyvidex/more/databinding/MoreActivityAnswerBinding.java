/*
 * Holds typed references to the answer screen's views. inflate expands
 * R.layout.more_activity_answer and passes its root to bind, which looks up the answer text, the
 * question text and the included toolbar by id, in that order. It then wraps them in an instance
 * whose fields cannot be reassigned. Callers read the public fields and use getRoot as the view to
 * show.
 */
package com.cyvidex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvidex.core.databinding.LayoutToolbarBinding;
import com.cyvidex.more.R;

public final class MoreActivityAnswerBinding {
    private final RelativeLayout rootView;

    public final TextView tvAnswer;

    public final TextView tvQuestion;

    public final LayoutToolbarBinding vToolbar;

    /**
     * Private, so every instance comes from bind after all three lookups returned non-null; no
     * field of a built binding is ever null.
     */
    private MoreActivityAnswerBinding(RelativeLayout rootView, TextView tvAnswer, TextView tvQuestion,
            LayoutToolbarBinding vToolbar) {
        this.rootView = rootView;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.vToolbar = vToolbar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MoreActivityAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attachToRoot false, so the root only takes layout params
     * from it; it is added by hand when attachToParent is true, and a null parent in that case
     * throws NullPointerException at addView.
     */
    public static MoreActivityAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_activity_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreActivityAnswerBinding bind(View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        missingId: {
            id = R.id.tv_answer;
            // findChildViewById returns null when no view carries the id; the cast
            // throws ClassCastException if the view has another type.
            TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.v_toolbar;
            View vToolbar = ViewBindings.findChildViewById(rootView, id);
            if (vToolbar == null) {
                break missingId;
            }
            // The found include root is handed to LayoutToolbarBinding.bind, so the toolbar's
            // inner views are resolved by that class, not checked in this block.
            LayoutToolbarBinding binding_vToolbar = LayoutToolbarBinding.bind(vToolbar);

            return new MoreActivityAnswerBinding((RelativeLayout) rootView, tvAnswer, tvQuestion,
                    binding_vToolbar);
        }
        // Reached only through a break, so id names the first lookup that came back null; a
        // missing tv_question, for example, gives a message ending in :id/tv_question.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

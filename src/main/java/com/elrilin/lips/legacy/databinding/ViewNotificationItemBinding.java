/*
 * Gathers the views of a notification row whose root is a ConstraintLayout: an icon frame, icon
 * images, a row of action buttons, a post preview, an icon list and two TextViews. inflate builds
 * it from R.layout.y3 and passes it to bind. bind casts the root first, because the root itself
 * serves as notificationItem, and then looks up nine children by id, throwing a
 * NullPointerException that names the first one missing. The private constructor stores the
 * references only when all nine are found, so every field is non-null.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.UserIconListView;
import com.elrilin.lips.presentation.view.item.ItemNotificationPostPreview;

public final class ViewNotificationItemBinding implements ViewBinding {
    /**
     * getRoot and notificationItem return the same object, since bind passes the root view for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionButtons;

    @NonNull
    public final Button addToFriend;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final UserIconListView imageViewList;

    /**
     * Not a separate child: bind fills it with the root, so changes made through it affect the
     * whole row.
     */
    @NonNull
    public final ConstraintLayout notificationItem;

    @NonNull
    public final FrameLayout notificationItemIcon;

    /**
     * Both this field and imageViewList are custom view types. The generic lookup is assigned to
     * them, so the layout must declare these classes at those ids, or a ClassCastException
     * follows.
     */
    @NonNull
    public final ItemNotificationPostPreview notificationItemImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView textTextView;

    @NonNull
    public final TextView textView7;

    private ViewNotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionButtons,
            @NonNull Button addToFriend, @NonNull ImageView icon, @NonNull UserIconListView imageViewList,
            @NonNull ConstraintLayout notificationItem, @NonNull FrameLayout notificationItemIcon,
            @NonNull ItemNotificationPostPreview notificationItemImage, @NonNull ImageView statusIcon,
            @NonNull TextView textTextView, @NonNull TextView textView7) {
        this.rootView = rootView;
        this.actionButtons = actionButtons;
        this.addToFriend = addToFriend;
        this.icon = icon;
        this.imageViewList = imageViewList;
        this.notificationItem = notificationItem;
        this.notificationItemIcon = notificationItemIcon;
        this.notificationItemImage = notificationItemImage;
        this.statusIcon = statusIcon;
        this.textTextView = textTextView;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the ConstraintLayout root, not parent. The manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.y3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificationItemBinding bind(@NonNull View rootView) {
        // The root itself is the notification item container.
        ConstraintLayout notificationItem = (ConstraintLayout) rootView;
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Unlike the other bindings, the root cast above runs before any child check, so a wrongly
        // typed root fails with a ClassCastException even when children are missing. Each null
        // breaks out with id still on the failed lookup: with both icon and imageViewList missing,
        // the icon id is reported, since icon is tried second.
        missingId: {
            id = R.id.W3;
            FrameLayout notificationItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemIcon == null) {
                break missingId;
            }

            id = R.id.z4;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.L4;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.U6;
            Button addToFriend = ViewBindings.findChildViewById(rootView, id);
            if (addToFriend == null) {
                break missingId;
            }

            id = R.id.V6;
            LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
            if (actionButtons == null) {
                break missingId;
            }

            id = R.id.y7;
            ItemNotificationPostPreview notificationItemImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemImage == null) {
                break missingId;
            }

            id = R.id.ta;
            TextView textTextView = ViewBindings.findChildViewById(rootView, id);
            if (textTextView == null) {
                break missingId;
            }

            id = R.id.va;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.Oc;
            UserIconListView imageViewList = ViewBindings.findChildViewById(rootView, id);
            if (imageViewList == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside notificationItem, so the binding
            // holds the same view in two fields.
            return new ViewNotificationItemBinding((ConstraintLayout) rootView, actionButtons, addToFriend, icon,
                    imageViewList, notificationItem, notificationItemIcon, notificationItemImage, statusIcon,
                    textTextView, textView7);
        }
        // Turns the id of the first missing child into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

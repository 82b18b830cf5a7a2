/*
 * Binds the base-information form, which has five TextInputEditText fields, five TextInputLayout
 * fields, four ImageView fields and four TextView fields under a LinearLayout root. inflate builds
 * the layout and hands its root to bind. bind looks up all eighteen ids in a fixed order: edit
 * texts, then images, then input layouts, then labels. It returns one instance or throws, naming
 * the first id it cannot find. Every field is final and set once, so an instance stays tied to the
 * root it was bound from.
 */
package com.cyvidex.datareview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvidex.datareview.R;

public final class DatareviewFormBaseInformationBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class does not link each et* field to the til* field of the same name; bind finds the two
   * independently, each by its own id.
   */
  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etContactEmail;

  @NonNull
  public final TextInputEditText etContactNumber;

  @NonNull
  public final TextInputEditText etContactPassportNumberIdNumber;

  @NonNull
  public final TextInputEditText etContactPerson;

  /**
   * The four ImageView fields are plain views. This class attaches no listeners and sets no
   * images, so callers do both after bind returns.
   */
  @NonNull
  public final ImageView ivBackPhoto;

  @NonNull
  public final ImageView ivBackPhotoDelete;

  @NonNull
  public final ImageView ivFrontPhoto;

  @NonNull
  public final ImageView ivFrontPhotoDelete;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilContactEmail;

  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilContactPassportNumberIdNumber;

  @NonNull
  public final TextInputLayout tilContactPerson;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContactPassportNumberIdNumberPhoto;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, and its argument order matches bind's final call. Adding a view
   * means adding a field, a parameter and a lookup together.
   */
  private DatareviewFormBaseInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText etContactEmail,
      @NonNull TextInputEditText etContactNumber,
      @NonNull TextInputEditText etContactPassportNumberIdNumber,
      @NonNull TextInputEditText etContactPerson, @NonNull ImageView ivBackPhoto,
      @NonNull ImageView ivBackPhotoDelete, @NonNull ImageView ivFrontPhoto,
      @NonNull ImageView ivFrontPhotoDelete, @NonNull TextInputLayout tilCompanyName,
      @NonNull TextInputLayout tilContactEmail, @NonNull TextInputLayout tilContactNumber,
      @NonNull TextInputLayout tilContactPassportNumberIdNumber,
      @NonNull TextInputLayout tilContactPerson, @NonNull TextView tvBack,
      @NonNull TextView tvContactPassportNumberIdNumberPhoto, @NonNull TextView tvFront,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etContactEmail = etContactEmail;
    this.etContactNumber = etContactNumber;
    this.etContactPassportNumberIdNumber = etContactPassportNumberIdNumber;
    this.etContactPerson = etContactPerson;
    this.ivBackPhoto = ivBackPhoto;
    this.ivBackPhotoDelete = ivBackPhotoDelete;
    this.ivFrontPhoto = ivFrontPhoto;
    this.ivFrontPhotoDelete = ivFrontPhotoDelete;
    this.tilCompanyName = tilCompanyName;
    this.tilContactEmail = tilContactEmail;
    this.tilContactNumber = tilContactNumber;
    this.tilContactPassportNumberIdNumber = tilContactPassportNumberIdNumber;
    this.tilContactPerson = tilContactPerson;
    this.tvBack = tvBack;
    this.tvContactPassportNumberIdNumberPhoto = tvContactPassportNumberIdNumberPhoto;
    this.tvFront = tvFront;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatareviewFormBaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatareviewFormBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards, so bind receives the form's own
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.datareview_form_base_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose subtree holds all eighteen ids, and changes nothing in the hierarchy.
   */
  @NonNull
  public static DatareviewFormBaseInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, with
      // both et_contact_email and tv_front absent, the error names et_contact_email, because the
      // edit texts are checked before the labels.
      id = R.id.et_company_name;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_contact_email;
      TextInputEditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      TextInputEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_contact_passport_number_id_number;
      TextInputEditText etContactPassportNumberIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactPassportNumberIdNumber == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      TextInputEditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.iv_back_photo;
      ImageView ivBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back_photo_delete;
      ImageView ivBackPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_front_photo;
      ImageView ivFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPhoto == null) {
        break missingId;
      }

      id = R.id.iv_front_photo_delete;
      ImageView ivFrontPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPhotoDelete == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_contact_email;
      TextInputLayout tilContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilContactEmail == null) {
        break missingId;
      }

      id = R.id.til_contact_number;
      TextInputLayout tilContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilContactNumber == null) {
        break missingId;
      }

      id = R.id.til_contact_passport_number_id_number;
      TextInputLayout tilContactPassportNumberIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPassportNumberIdNumber == null) {
        break missingId;
      }

      id = R.id.til_contact_person;
      TextInputLayout tilContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_contact_passport_number_id_number_photo;
      TextView tvContactPassportNumberIdNumberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPassportNumberIdNumberPhoto == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      // tv_title is the last lookup. The same id name is bound by other classes in this package,
      // which works because each bind searches only under the root it is given.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast also needs the root itself to be
      // a LinearLayout.
      return new DatareviewFormBaseInformationBinding((LinearLayout) rootView, etCompanyName,
          etContactEmail, etContactNumber, etContactPassportNumberIdNumber, etContactPerson,
          ivBackPhoto, ivBackPhotoDelete, ivFrontPhoto, ivFrontPhotoDelete, tilCompanyName,
          tilContactEmail, tilContactNumber, tilContactPassportNumberIdNumber, tilContactPerson,
          tvBack, tvContactPassportNumberIdNumberPhoto, tvFront, tvTitle);
    }
    // id holds the last value assigned before the break, which is the entry whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

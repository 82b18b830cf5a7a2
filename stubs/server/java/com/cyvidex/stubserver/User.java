/* Stand-in for the app's backend, used by tests: an account. Its JSON form is the app's LoggedInUser
   (oasis/api/login/model/LoggedInUser.kt); the password is kept out of it. */
package com.cyvidex.stubserver;

public class User {
    public String orgId;
    public String country;
    public String userCode;
    public String userName;
    public String profilePhotoUrl;
    public String mobile;
    public String phone;
    public String clientType;
    public String countryGoogleAddress;
    public String regCountry;
    public String currency;
    public String countryCallingCode;
    public int phoneLength;
    public String email;
    public String expressAppLanguage;
    public String approvalCsTel;
    public String registerVerifyType;
    public transient String password;

    User(String userCode, String mobile, String email, String password, String country) {
        this.userCode = userCode;
        this.mobile = mobile;
        this.phone = mobile;
        this.email = email;
        this.password = password;
        this.country = country;
        this.regCountry = country;
        this.userName = mobile != null ? mobile : email;
        // The app's RegisterMethod values: a mobile sign-up is verified by SMS, an email one is not.
        this.registerVerifyType = mobile != null ? "SMSVerification" : "NoRegistrationVerification";
        // Calling code, national number length and currency of the app's four countries.
        switch (String.valueOf(country)) {
            case "MEX": set("+52", 10, "MXN"); break;
            case "KSA": set("+966", 9, "SAR"); break;
            case "UAE": set("+971", 9, "AED"); break;
            case "MAS": set("+60", 10, "MYR"); break;
            default: set(null, 0, null);
        }
    }

    private void set(String callingCode, int length, String currency) {
        this.countryCallingCode = callingCode;
        this.phoneLength = length;
        this.currency = currency;
    }
}

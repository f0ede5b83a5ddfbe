/*
 * Holds the server error message that Gson reads from the JSON key error.
 */
package com.allelix.whatchubuy.error;

import com.google.gson.annotations.SerializedName;

/**
 * Server error response object model
 *
 */
public class ErrorResponse {

    @SerializedName("error")
    private String error;


    public String getError() {
        return error;
    }

}

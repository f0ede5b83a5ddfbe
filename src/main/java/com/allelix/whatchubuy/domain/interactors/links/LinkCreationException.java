package com.allelix.whatchubuy.domain.interactors.links;

public class LinkCreationException extends RuntimeException {
    /**
     * The constructor is package-private, so only this package creates it, and it carries no
     * message.
     */
    private final io.branch.referral.f_2 branchError;

    LinkCreationException(io.branch.referral.f_2 branchError) {
        this.branchError = branchError;
    }

}

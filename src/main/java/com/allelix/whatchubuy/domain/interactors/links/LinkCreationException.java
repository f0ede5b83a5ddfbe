/*
 * Unchecked exception that keeps a Branch error; its package-private constructor limits creation
 * to this package.
 */
package com.allelix.whatchubuy.domain.interactors.links;

public class LinkCreationException extends RuntimeException {
    private final io.branch.referral.BranchError branchError;

    LinkCreationException(io.branch.referral.BranchError branchError) {
        this.branchError = branchError;
    }

}

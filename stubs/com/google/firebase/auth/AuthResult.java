// Stand-in for Firebase Auth's AuthResult: the user that a sign-in gave.
package com.google.firebase.auth;

public interface AuthResult {
}

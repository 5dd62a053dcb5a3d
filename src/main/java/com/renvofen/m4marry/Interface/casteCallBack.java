package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.models.caste.CasteResponce;

/** The answer of M4MApplication.getCaste: the castes of a religion, or the failure, with the caller's request code. */
public interface casteCallBack {
    void casteResponce(CasteResponce responce, int requestCode);

    void casteResponceError(CasteResponce responce, int requestCode);
}

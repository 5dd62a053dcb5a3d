package com.renvofen.m4marry.data.paging

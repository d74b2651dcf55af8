package com.ellero.filterchallenge.bases

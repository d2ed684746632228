// Shared page scripts (kept ASCII: the pages that load it are GB2312).

// true when s is empty or only blanks
function isSpace(s) {
    return s.replace(/^\s+/, "") == "";
}

// disable the form's buttons so that it is sent once
function DisableAll(theForm) {
    for (var i = 0; i < theForm.elements.length; i++) {
        var e = theForm.elements[i];
        if (e.type == "submit" || e.type == "reset" || e.type == "button") {
            e.disabled = true;
        }
    }
}

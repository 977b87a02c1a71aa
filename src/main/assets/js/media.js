// The media card: its logo opens the media account, its button follows or unfollows it, and the
// app calls updateFollow("1") or updateFollow("0") with the account's follow state.
(function () {
    var logo = document.getElementById("media_logo");
    var button = document.getElementById("follow_btn");
    if (logo) {
        logo.onclick = function () { window.app_call.clickMedia(); };
    }
    if (button) {
        button.onclick = function () { window.app_call.clickFollow(); };
    }
})();

function updateFollow(state) {
    var button = document.getElementById("follow_btn");
    if (button) {
        button.innerText = state === "1" ? "已订阅" : "订阅";
        button.className = state === "1" ? "follow-btn followed" : "follow-btn";
    }
}

/*
 * Builds a dialog that lists MessageTypeDTO items as checkable rows and reports which rows the
 * user ticked. The Builder's setters only store values, and create() reads them once to inflate
 * the layout, wire the list to a MessageDeleteAdapter and bind the two buttons, so the setters
 * must run before create(). Tapping a row toggles its checkbox and copies the new state into the
 * adapter's selection map. The confirm button later reads that map back into a list of positions
 * for the ViewValuesCallback.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.adapter.MessageDeleteAdapter;
import com.torrador.adapter.MessageDeleteViewHolder;
import com.torrador.callback.ViewValuesCallback;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeDeleteDialog extends Dialog {
	
	public MessageTypeDeleteDialog(Context context, int theme) {
		super(context, theme);
	}

	public MessageTypeDeleteDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		/**
		 * Items shown in the list. create() hands them to the adapter, and the confirm handler
		 * loops over their size at click time, so they must be set before create() and must not
		 * shrink before confirm is pressed.
		 */
		List<MessageTypeDTO> data;
		private String title;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		/**
		 * Receives the dialog and the list of checked positions. It gets no which-button code, and
		 * the confirm handler does not dismiss the dialog for it.
		 */
		ViewValuesCallback positiveButtonClickListener;
		DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setData(List<MessageTypeDTO> data) {
			this.data = data;
			return this;
		}
		
		public Builder setTitle(int title) {
			// Resolves the string resource through the builder's context when this setter is
			// called.
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setContentView(View contentView) {
			this.contentView = contentView;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText,
				ViewValuesCallback listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				ViewValuesCallback listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		@SuppressLint("InflateParams")
		public MessageTypeDeleteDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final MessageTypeDeleteDialog dialog = new MessageTypeDeleteDialog(
					context, R.style.InsuranceTipDialog);
			View layout = inflater.inflate(R.layout.dialog_message_delete_layout, null);
			// A null or empty title leaves whatever text the layout already defines.
			if(title != null && !title.equals("")){
				((TextView) layout.findViewById(R.id.dialog_title)).setText(""+title);
			}
			ListView listView = (ListView) layout.findViewById(R.id.message_delete_list);
			final MessageDeleteAdapter adapter = new  MessageDeleteAdapter(context, data);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The row's tag must hold a MessageDeleteViewHolder, or this cast fails.
					MessageDeleteViewHolder holder = (MessageDeleteViewHolder) view.getTag();
					holder.checkBox.toggle();
					// Records the state after the toggle, keyed by row position, so the confirm
					// handler sees what the checkbox now shows.
					adapter.getIsSelected().put(position, holder.checkBox.isChecked());
				}
			});
			// With no text the confirm button is hidden; with text but no listener it is shown but
			// does nothing.
			if (positiveButtonText != null) {
				((Button) layout.findViewById(R.id.dialog_make_sure))
						.setText(positiveButtonText);
				if (positiveButtonClickListener != null) {
					((Button) layout.findViewById(R.id.dialog_make_sure))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									if(adapter.getIsSelected() != null){
										// collect the positions of the checked items
										List<Integer> list = new ArrayList<Integer>();
										// Scans positions 0 to data.size()-1; for example, three
										// rows with rows 0 and 2 ticked yield [0, 2].
										for (int i = 0; i < data.size(); i++) {
											if(adapter.getIsSelected().get(i)){
												list.add(i);
											}
										}
										LogUtil.log(this, "集合位置："+list.toString());
										// The third argument is always null here.
										positiveButtonClickListener.onViewValues(dialog, list, null);
									}
								}
							});
				}
			} else {
				layout.findViewById(R.id.dialog_make_sure).setVisibility(View.GONE);
			}
			if (negativeButtonText != null) {
				((Button) layout.findViewById(R.id.dialog_cancel))
						.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					((Button) layout.findViewById(R.id.dialog_cancel))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// Dismisses before notifying, so the listener runs with the
									// dialog already closed.
									dialog.dismiss();
									negativeButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				layout.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
			}
			dialog.setContentView(layout);
			return dialog;
		}
		public String getTitle() {
			return title;
		}

		public List<MessageTypeDTO> getData() {
			return data;
		}

		public View getContentView() {
			return contentView;
		}
	}

}
